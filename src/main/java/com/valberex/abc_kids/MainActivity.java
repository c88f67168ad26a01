/*
 * Launcher screen: onCreate inflates the layout and registers this activity as the touch listener
 * of five buttons. onTouch maps the touched view's id to the screen it starts when the finger
 * first lands.
 */
package com.valberex.abc_kids;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher. Each of the five buttons opens one screen; the screens' home view and back key finish
 * them and so return here.
 */
public class MainActivity extends AppCompatActivity implements View.OnTouchListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.alphabetButton).setOnTouchListener(this);
        findViewById(R.id.animalsButton).setOnTouchListener(this);
        findViewById(R.id.instrumentsButton).setOnTouchListener(this);
        findViewById(R.id.numbersButton).setOnTouchListener(this);
        findViewById(R.id.pagerButton).setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting on ACTION_DOWN starts the screen as soon as the finger touches. The later MOVE
        // and UP events of the same touch skip this block and only reach the final return.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Class<?> screen;
            switch (v.getId()) {
                case R.id.alphabetButton:
                    screen = Activity_Alphabet.class;
                    break;
                case R.id.animalsButton:
                    screen = Activity_Animals.class;
                    break;
                case R.id.instrumentsButton:
                    screen = Activity_Instruments.class;
                    break;
                case R.id.numbersButton:
                    screen = Activity_Numbers.class;
                    break;
                case R.id.pagerButton:
                    screen = Activity_single_alphabet_pager.class;
                    break;
                // An id that is none of the five buttons starts nothing but still consumes the
                // event.
                default:
                    return true;
            }
            startActivity(new Intent(this, screen));
        }
        // Returning true for every event consumes the whole gesture, so the buttons' own click
        // handling and pressed state never see it.
        return true;
    }
}
