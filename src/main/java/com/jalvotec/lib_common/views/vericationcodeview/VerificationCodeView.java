/*
 * The constructor restricts input to six numeric characters, hides the real text, cursor and
 * background, and adds a TextWatcher whose afterTextChanged forwards the text to the listener.
 * onDraw paints six boxes in a centered row, darkens the box at the next entry position while the
 * view has focus, and draws each typed character centered in its box. Until
 * setOnCodeFinishListener is called, changes are not reported.
 */
package com.jalvotec.lib_common.views.vericationcodeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code field of six digits, drawn as six boxes with one digit each. Every change is reported to
 * the listener, and a full code once more as complete.
 */
public class VerificationCodeView extends AppCompatEditText {
    private static final int CODE_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCodeFinishListener onCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter caps the text at six characters; longer input, such as a paste, is cut
        // to six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        // Transparent text keeps the field's own characters invisible, so only the digits drawn in
        // onDraw show.
        setTextColor(Color.TRANSPARENT);
        float density = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        // The box outline is 1 dp wide.
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.GRAY);
        digitPaint.setColor(Color.BLACK);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        digitPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before a listener is set are dropped, not kept for later delivery.
                if (onCodeFinishListener == null) {
                    return;
                }
                String content = s.toString();
                onCodeFinishListener.onTextChange(VerificationCodeView.this, content);
                // Typing the sixth digit gives onTextChange and then onComplete; deleting back to
                // five gives only onTextChange.
                if (content.length() == CODE_LENGTH) {
                    onCodeFinishListener.onComplete(VerificationCodeView.this, content);
                }
            }
        });
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn over the whole view, wherever the text has scrolled to.
        canvas.translate(getScrollX(), getScrollY());
        float gap = 8 * getResources().getDisplayMetrics().density;
        float stroke = boxPaint.getStrokeWidth();
        // Each box is a square that fits both the width and the height. With width 400, stroke 3
        // and gap 24 (density 3), (400 - 3 - 120) / 6 is about 46.17, and a height of 100 gives
        // min(46.17, 97) = 46.17.
        float size = Math.min((getWidth() - stroke - gap * (CODE_LENGTH - 1)) / CODE_LENGTH, getHeight() - stroke);
        // This centers the row; with the same numbers, (400 - 277 - 120) / 2 = 1.5.
        float left = (getWidth() - size * CODE_LENGTH - gap * (CODE_LENGTH - 1)) / 2;
        float top = (getHeight() - size) / 2;
        CharSequence text = getText() == null ? "" : getText();
        // Ascent is negative and descent positive, so subtracting their average puts the glyph's
        // vertical middle at the box's center.
        float baseline = top + size / 2 - (digitPaint.descent() + digitPaint.ascent()) / 2;
        for (int i = 0; i < CODE_LENGTH; i++) {
            float x = left + i * (size + gap);
            // The box at index text.length() is the next slot to fill; once six characters are in,
            // no box is darkened.
            boxPaint.setColor(i == text.length() && isFocused() ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawRect(x, top, x + size, top + size, boxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), x + size / 2, baseline, digitPaint);
            }
        }
    }

    public interface OnCodeFinishListener {
        /**
         * 输入内容变化
         */
        void onTextChange(View view, String content);

        /**
         * 输入完成
         */
        void onComplete(View view, String content);
    }
}
