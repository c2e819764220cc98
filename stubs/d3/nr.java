// Stand-in for the ad SDK's internal request builder.
package d3;

import java.util.ArrayList;

public class nr {

    // Test device ids.
    public final ArrayList<String> d = new ArrayList<>();
}
