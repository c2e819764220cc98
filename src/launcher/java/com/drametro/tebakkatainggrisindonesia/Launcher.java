/*
 * Runs under Robolectric rather than on a device. launch drives MainActivity through create,
 * start, resume and visible, then walks its view tree from the content root. It prints the text of
 * each shown button in brackets, one per line, in depth-first child order.
 */
package com.drametro.tebakkatainggrisindonesia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Android's launcher part under Robolectric, the host here: starts MainActivity (create, start,
 * resume, visible) and prints the texts of the menu buttons that show. Not part of the test
 * suite; README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        printButtons(menu.findViewById(android.R.id.content));
    }

    private static void printButtons(View view) {
        // A hidden button is neither printed nor descended into. isShown also fails when any
        // ancestor is hidden.
        if (view instanceof Button && view.isShown()) {
            System.out.println("[" + ((Button) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
