// Stand-in for the ad SDK's web view client type; nothing is called on it.
package d3;

public class j50 {
}
