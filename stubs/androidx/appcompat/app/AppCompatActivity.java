// Stand-in for AppCompat's activity base: the framework Activity does the work.
package androidx.appcompat.app;

/**
 * A plain Activity with no AppCompat methods; the real class builds on FragmentActivity.
 */
public class AppCompatActivity extends android.app.Activity {
}
