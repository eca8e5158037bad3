// Stand-in for the Basic4Android runtime (anywheresoftware.b4a.B4AActivity): what every activity module is.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
