// Stand-in for the text helper that applies a loaded Typeface to its TextView.
package H6;

import android.graphics.Typeface;
import android.widget.TextView;

public class b_2 {
    public final TextView textView;

    public b_2(TextView textView) {
        this.textView = textView;
    }

    public void f(Typeface typeface) {
        textView.setTypeface(typeface);
    }
}
