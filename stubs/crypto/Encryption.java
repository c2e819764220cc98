// Stand-in for the decryption helper: init() prepares nothing and nothing is decoded here.
package crypto;

public class Encryption {

    public void init() {
    }
}
