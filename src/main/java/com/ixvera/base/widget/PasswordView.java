/*
 * Draws six bordered cells across the full width and puts a dot in one cell for each digit
 * entered, keeping the digits in a StringBuilder. Input arrives two ways: text committed by the
 * soft keyboard through this view's own input connection, and key events through onKeyDown. Both
 * paths go through addDigit and deleteDigit, which cap the length, redraw and notify the listener.
 * A tap focuses the view and asks for the keyboard.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * A six-digit password box: six cells, a dot for each digit typed. It takes digits and delete from
 * the number keyboard; the listener hears each change, the sixth digit (passwordComplete), the box
 * emptied by delete (passwordClear) and the enter key.
 */
public class PasswordView extends View {
    private static final int LENGTH = 6;
    /**
     * The digits typed so far, never more than six.
     */
    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener passwordListener;

    public interface PasswordListener {
        void passwordChange(String password);

        void passwordComplete();

        void passwordClear();

        void keyEnterPress(String password, boolean isComplete);
    }

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public String getPassword() {
        return password.toString();
    }

    public void clearPassword() {
        password.setLength(0);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Focus is requested before showSoftInput because the keyboard attaches to the focused
        // view. Every touch event is consumed so that the up event arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Tells the input method framework that this view takes text, so a keyboard is offered for
        // it.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Asks for the number keyboard with a done action.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c >= '0' && c <= '9') {
                        // The digits of a committed chunk are added one at a time and anything
                        // else is dropped, so multi-character text still stops at six digits.
                        addDigit(String.valueOf(c));
                    }
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Each delete request removes one digit, whatever lengths the keyboard asks for.
                deleteDigit();
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Key codes 0 to 9 are consecutive, so subtracting KEYCODE_0 gives the digit.
            addDigit(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteDigit();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (passwordListener != null) {
                // Enter reports the current digits and whether all six are in, whatever the
                // length.
                passwordListener.keyEnterPress(getPassword(), password.length() == LENGTH);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void addDigit(String digit) {
        // A seventh digit is ignored, with no redraw or callback.
        if (password.length() >= LENGTH) {
            return;
        }
        password.append(digit);
        invalidate();
        if (passwordListener != null) {
            passwordListener.passwordChange(getPassword());
            // passwordChange comes first, then passwordComplete, but only when this digit is the
            // sixth.
            if (password.length() == LENGTH) {
                passwordListener.passwordComplete();
            }
        }
    }

    private void deleteDigit() {
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        invalidate();
        if (passwordListener != null) {
            passwordListener.passwordChange(getPassword());
            // passwordClear fires only when a delete empties the box; clearPassword notifies no
            // one.
            if (password.length() == 0) {
                passwordListener.passwordClear();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each cell wants 44 dp: at density 2 that is 88 px, for a width of 528. If the width is
        // capped at 480, the height becomes min(88, 80) = 80 so the cells stay square.
        int cell = (int) (44 * getResources().getDisplayMetrics().density);
        int w = resolveSize(cell * LENGTH, widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(Math.min(cell, w / LENGTH), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Borders are inset by half the stroke width so the lines at the view's edges are not cut
        // off.
        float cell = (float) getWidth() / LENGTH, h = getHeight(), half = borderPaint.getStrokeWidth() / 2;
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * cell + half, half, (i + 1) * cell - half, h - half, borderPaint);
            if (i < password.length()) {
                // The dot radius is an eighth of the cell's shorter side.
                canvas.drawCircle(i * cell + cell / 2, h / 2, Math.min(cell, h) / 8, dotPaint);
            }
        }
    }
}
