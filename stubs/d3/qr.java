// Stand-in for the ad SDK's ad view manager: it holds the remote ad, and there is none here.
package d3;

public class qr {

    public xp i;
}
