// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.objects.ButtonWrapper).
package anywheresoftware.b4a.objects;

public class ButtonWrapper extends TextViewWrapper<android.widget.Button> {
}
