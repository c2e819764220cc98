// Stand-in for Gson's builder: builds a plain Gson.
package l3;

public class k_2 {

    public j_2 a() {
        return new j_2(new com.google.gson.Gson());
    }
}
