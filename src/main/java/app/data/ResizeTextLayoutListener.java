/*
 * Sets text sizes once the GameActivity has been laid out, because button heights are only known
 * after layout. The question button's own height sets its text size. The first keyboard button and
 * grid cell [0][0] set the sizes that every keyboard and grid button then uses. The listener
 * unregisters itself first, so it runs only once for this registration.
 */
package app.data;

import android.util.TypedValue;
import android.view.ViewTreeObserver;

import com.drametro.tebakkatainggrisindonesia.GameActivity;

// Listener untuk menyesuaikan ukuran teks tombol berdasarkan layout
public class ResizeTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final GameActivity activity;

    public ResizeTextLayoutListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Hapus listener agar tidak dipanggil berulang
        activity.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Resize teks tombol pertanyaan
        double refTextSize = activity.questionButton.getHeight();
        // For example, a question button 92 px tall gives 92 / 2.3 = 40 px text.
        Integer newTextSize = (int) Math.round(refTextSize / 2.3);
        activity.questionButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
        // Removing font padding and view padding lets the text fill the height its size was taken
        // from.
        activity.questionButton.setIncludeFontPadding(false);
        activity.questionButton.setPadding(0, 0, 0, 0);

        // Resize teks semua tombol keyboard
        newTextSize = GameActivity.getKeyboardButtons(activity)[0].getHeight() - 25;
        // Each keyboard button gets the first button's height minus 25 px, so a 60 px button gets
        // 35 px text. The array must hold at least keyboardSize buttons.
        for (int i = 0; i < activity.keyboardSize; i++) {
            GameActivity.getKeyboardButtons(activity)[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
            GameActivity.getKeyboardButtons(activity)[i].setIncludeFontPadding(false);
            GameActivity.getKeyboardButtons(activity)[i].setPadding(0, 0, 0, 0);
        }

        // Resize teks semua tombol di grid
        newTextSize = GameActivity.getGridButtons(activity)[0][0].getHeight() - 15;
        // The grid is square, gridSize by gridSize, and every cell uses cell [0][0]'s height minus
        // 15 px, so a 50 px cell gets 35 px text.
        for (int i = 0; i < activity.gridSize; i++) {
            for (int j = 0; j < activity.gridSize; j++) {
                GameActivity.getGridButtons(activity)[i][j].setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize);
                GameActivity.getGridButtons(activity)[i][j].setIncludeFontPadding(false);
                GameActivity.getGridButtons(activity)[i][j].setPadding(0, 0, 0, 0);
            }
        }
    }
}
