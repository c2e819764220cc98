// Stand-in for the ad SDK's earned-reward listener.
package d2;

public interface o_2 {

    // Called with the reward the user earned.
    void a(Object reward);
}
