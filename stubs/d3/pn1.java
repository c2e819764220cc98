// Stand-in for the ad SDK's mediation config holder: b.b is the adapter configuration.
package d3;

public class pn1 {

    public Entry b;

    public static class Entry {

        public in1 b;
    }
}
