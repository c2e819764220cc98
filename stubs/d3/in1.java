// Stand-in for the ad SDK's mediation adapter configuration; nothing is called on it.
package d3;

public class in1 {
}
