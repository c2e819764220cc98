// Stand-in for the ad SDK's start-up complete listener.
package h2;

public interface c_2 {

    void a(b_2 status);
}
