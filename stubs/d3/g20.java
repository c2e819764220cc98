// Stand-in for the ad SDK's mediation adapter creator.
package d3;

public class g20 {
}
