// Stand-in for StyleableToast (not served): a Toast whose view is a rounded coloured TextView with
// a start icon and a font.
package io.github.muddz.styleabletoast;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

public class StyleableToast {

    public static class Builder {
        private final Context context;
        private String text = "";
        private int textColor = 0xFFFFFFFF;
        private float textSize = 16f;
        private int backgroundColor = 0xCC000000;
        private int iconStart;
        private int cornerRadius;
        private int font;

        public Builder(Context context) { this.context = context; }

        public Builder text(String text) { this.text = text; return this; }

        public Builder textColor(int color) { textColor = color; return this; }

        public Builder textSize(float size) { textSize = size; return this; }

        public Builder backgroundColor(int color) { backgroundColor = color; return this; }

        public Builder iconStart(int drawableRes) { iconStart = drawableRes; return this; }

        public Builder cornerRadius(int radius) { cornerRadius = radius; return this; }

        public Builder font(int fontRes) { font = fontRes; return this; }

        public Toast show() {
            float density = context.getResources().getDisplayMetrics().density;
            int pad = (int) (12 * density);
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextColor(textColor);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(backgroundColor);
            bg.setCornerRadius(cornerRadius * density);
            view.setBackground(bg);
            if (iconStart != 0) {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(iconStart, 0, 0, 0);
                view.setCompoundDrawablePadding(pad / 2);
            }
            if (font != 0) view.setTypeface(ResourcesCompat.getFont(context, font));
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
            toast.show();
            return toast;
        }
    }
}
