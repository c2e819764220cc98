// Stand-in for the ad SDK's web chrome client type; nothing is called on it.
package d3;

public class i50 {
}
