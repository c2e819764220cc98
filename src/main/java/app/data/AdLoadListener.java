package app.data;

import com.drametro.tebakkatainggrisindonesia.GameActivity;

// Listener kosong untuk callback h2.c_2
public class AdLoadListener implements h2.c_2 {

    /**
     * The activity is not kept, and the callback below ignores its argument.
     */
    public AdLoadListener(final GameActivity activity_GA) {
        // Constructor kosong, tidak ada logika tambahan
    }

    @Override
    public void a(h2.b_2 p1) {
        // Tidak melakukan apa-apa
    }
}
