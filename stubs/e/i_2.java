// Stand-in for AppCompat's activity base: the framework Activity does the work.
package e;

public class i_2 extends android.app.Activity {
}
