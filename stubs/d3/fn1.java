// Stand-in for the ad SDK's mediation adapter type; nothing is called on it.
package d3;

public class fn1 {
}
