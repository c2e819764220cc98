// Stand-in for the ad SDK's start-up status holder kept by the settings manager.
package d3;

public class t1_2 {

    public t1_2(sr settings) {
    }
}
