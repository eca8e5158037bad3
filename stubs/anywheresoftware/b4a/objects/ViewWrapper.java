// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.objects.ViewWrapper): the base of the
// view wrappers, and the loading of a layout file with the binding of its views to the module.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Creates the wrapper's own view; its events go to the subs "_eventname_...". */
    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        addEvents(getObject(), eventName.toLowerCase(BA.cul), ba);
    }

    protected T createView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot create its view.");
    }

    public void RemoveView() {
        if (getObject().getParent() != null)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    /** The height that the view is given; a view that sizes itself is measured at its parent's width. */
    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp != null && lp.height >= 0)
            return lp.height;
        if (getObject().getHeight() > 0)
            return getObject().getHeight();
        View parent = (View) getObject().getParent();
        int width = parent != null && parent.getWidth() > 0 ? parent.getWidth()
                : getObject().getResources().getDisplayMetrics().widthPixels;
        getObject().measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return getObject().getMeasuredHeight();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp != null && lp.width >= 0)
            return lp.width;
        return getObject().getWidth();
    }

    public void setLeft(int left) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
        lp.leftMargin = left;
        getObject().setLayoutParams(lp);
    }

    public void setTop(int top) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
        lp.topMargin = top;
        getObject().setLayoutParams(lp);
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        lp.width = width;
        getObject().setLayoutParams(lp);
    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        lp.height = height;
        getObject().setLayoutParams(lp);
    }

    /**
     * Inflates res/layout/name.xml into parent. Each view with an id is bound to the module's field
     * "_id", and its events go to the module's subs "_id_click", "_id_longclick",
     * "_id_itemclick", "_id_checkedchange" and "_id_textchanged".
     */
    static void loadLayout(ViewGroup parent, String name, BA ba) {
        Context context = ba.context;
        // Looks the layout up as an Android XML resource, unlike B4A, which loads the .bal files
        // made by its Designer.
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            public View onCreateView(View p, String tag, Context c, AttributeSet attrs) {
                return onCreateView(tag, c, attrs);
            }

            public View onCreateView(String tag, Context c, AttributeSet attrs) {
                return tag.equals("Spinner") ? new SpinnerWrapper.B4ASpinner(c, attrs) : null;
            }
        });
        View root = inflater.inflate(id, parent, false);
        parent.addView(root);
        bind(root, ba);
    }

    private static void bind(View view, BA ba) {
        if (view.getId() != View.NO_ID) {
            String name = view.getResources().getResourceEntryName(view.getId()).toLowerCase(BA.cul);
            setField(name, view, ba);
            addEvents(view, name, ba);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                bind(group.getChildAt(i), ba);
        }
    }

    @SuppressWarnings("unchecked")
    private static void setField(String name, View view, BA ba) {
        Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        try {
            Field field = module.getClass().getField("_" + name);
            if (!AbsObjectWrapper.class.isAssignableFrom(field.getType()))
                return;
            Object wrapper = field.get(module);
            if (wrapper == null) {
                wrapper = field.getType().getDeclaredConstructor().newInstance();
                field.set(module, wrapper);
            }
            ((AbsObjectWrapper<View>) wrapper).setObject(view);
        } catch (NoSuchFieldException e) {
            // a view with events and no field
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Joins the view's listeners to the subs that exist for its event name. */
    static void addEvents(final View view, final String eventName, final BA ba) {
        if (ba.subExists(eventName + "_click"))
            view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        if (ba.subExists(eventName + "_longclick"))
            view.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ba.raiseEvent(v, eventName + "_longclick");
                    return true;
                }
            });
        if (view instanceof SpinnerWrapper.B4ASpinner) {
            ((SpinnerWrapper.B4ASpinner) view).ba = ba;
            ((SpinnerWrapper.B4ASpinner) view).eventName = eventName;
        }
        if (view instanceof CompoundButton && ba.subExists(eventName + "_checkedchange"))
            ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    ba.raiseEvent(button, eventName + "_checkedchange", checked);
                }
            });
        if (view instanceof EditText && ba.subExists(eventName + "_textchanged"))
            ((EditText) view).addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(view, eventName + "_textchanged", old, s.toString());
                }
            });
    }
}
