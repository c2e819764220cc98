// Stand-in for the ad SDK's start-up listener given to the remote settings service.
package d3;

public class rr {

    public rr(sr settings) {
    }
}
