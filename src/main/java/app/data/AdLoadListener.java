package app.data;

import com.drametro.tebakkatainggrisindonesia.GameActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Listener kosong untuk callback OnInitializationCompleteListener
public class AdLoadListener implements OnInitializationCompleteListener {

    /**
     * The activity is not kept, and the callback below ignores its argument.
     */
    public AdLoadListener(final GameActivity activity) {
        // Constructor kosong, tidak ada logika tambahan
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // Tidak melakukan apa-apa
    }
}
