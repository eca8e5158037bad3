// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.objects.EditTextWrapper).
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends TextViewWrapper<android.widget.EditText> {
}
