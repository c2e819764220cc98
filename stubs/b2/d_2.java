// Stand-in for the ad SDK's custom event extras; nothing is called on it.
package b2;

public class d_2 {
}
