// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.objects.SpinnerWrapper): a list of
// texts to pick from, opened as a dialog. A pick raises "_name_itemclick(position, value)", also
// when the item picked is the one already shown.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    public static class B4ASpinner extends Spinner {
        BA ba;
        String eventName;
        final ArrayAdapter<String> items;

        public B4ASpinner(Context context, AttributeSet attrs) {
            super(context, attrs, android.R.attr.spinnerStyle, MODE_DIALOG);
            items = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
            items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            setAdapter(items);
        }

        @Override
        public void setSelection(int position) {
            super.setSelection(position);
            if (ba != null)
                ba.raiseEvent(this, eventName + "_itemclick", position, items.getItem(position));
        }
    }

    private B4ASpinner spinner() {
        return (B4ASpinner) getObject();
    }

    public void Add(String item) {
        spinner().items.add(item);
    }

    public String GetItem(int index) {
        return spinner().items.getItem(index);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }
}
