/*
 * Keeps the items as two parallel lists, texts in _items and bitmaps in _bitmaps, so index i of
 * one belongs with index i of the other. _initialize must run first, because it creates the class
 * BA and the hidden panel with its scroll view that every other call uses. Show rebuilds all rows
 * from the lists and the current colour fields, so style setters and Addbitem take effect only at
 * the next Show. Each row carries its index as its tag, which row_click and row_longclick read
 * back before hiding the panel and raising the pick on _moduleba.
 */
package scale.di.valutazione;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * A list box: its items (a text and an optional bitmap) stand one under the other in a scrolling
 * panel that the module adds to its activity and places with setLeft/Top/Width/Height. Show opens
 * it at that place; a tap on an item closes it and raises "<prefix>_itemclick(index, value)" on the
 * module, a long press "<prefix>_itemlongclick(index, value)".
 */
public class mlcombobox {
/**
 * The class's own BA. Rows are initialized with it, so their "row" events come back to this class
 * and not to the module.
 */
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
/** The BA of the module that raises the picks. */
public BA _moduleba = null;
/**
 * Prefix of the events raised on _moduleba. For example, a prefix of "cmb" gives "cmb_itemclick"
 * and "cmb_itemlongclick".
 */
public String _eventname = "";
public ConcreteViewWrapper _anchor = null;
public PanelWrapper _pnllist = null;
public ScrollViewWrapper _scvitems = null;
/**
 * Item texts, in the same order as _bitmaps; GetItem and the raised events read the text at the
 * tapped index.
 */
public anywheresoftware.b4a.objects.collections.List _items = null;
public anywheresoftware.b4a.objects.collections.List _bitmaps = null;
public int _backcolor = 0;
public int _textcolor = 0;
public int _bordercolor = 0;
public int _highlightcolor = 0;
public int _borderwidth = 0;
public int _fontsize = 0;

/**
 * The BA is created only on the first call. Every call still raises class_globals, which replaces
 * the lists, panel and colours with fresh defaults.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
    ba = new BA(_ba, this, "scale.di.valutazione.mlcombobox");
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_pnllist = new PanelWrapper();
_scvitems = new ScrollViewWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_bitmaps = new anywheresoftware.b4a.objects.collections.List();
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
_textcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_bordercolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_highlightcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_borderwidth = (int) (1);
_fontsize = (int) (16);
return "";
}
public String  _initialize(BA _ba,ActivityWrapper _activity,Object _module,ConcreteViewWrapper _anchorview,String _prefix) throws Exception{
innerInitialize(_ba);
// Picks are raised on the caller's BA, so the handler subs must live in the calling module.
_moduleba = _ba;
_anchor = _anchorview;
_eventname = _prefix;
_items.Initialize();
_bitmaps.Initialize();
_pnllist.Initialize(ba, "");
_scvitems.Initialize(ba, "");
// The scroll view fills the panel, so the visible list takes the size given to the panel with
// setWidth and setHeight.
_pnllist.AddView((android.view.View)(_scvitems.getObject()),0,0,android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.MATCH_PARENT);
// The panel stays hidden until Show, and it is hidden again after every pick.
_pnllist.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  Addbitem(String _text,CanvasWrapper.BitmapWrapper _bitmap) throws Exception{
_items.Add((Object)(_text));
// Stores the underlying Android bitmap. Show checks it for null and wraps it in a BitmapDrawable.
_bitmaps.Add((Object)(_bitmap.getObject()));
return "";
}
public ConcreteViewWrapper  GetView() throws Exception{
// Returns the panel itself, so the caller can add it to a parent view.
return (ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(_pnllist.getObject()));
}
public String  GetItem(int _index) throws Exception{
return BA.ObjectToString(_items.Get(_index));
}
/** Fills the list with one row per item, in the colours set, and opens it over the activity. */
public String  Show() throws Exception{
// Removing the old views first means a second Show does not stack a new set of rows under the rows
// from the previous call.
PanelWrapper _inner = _scvitems.getPanel();
_inner.getObject().removeAllViews();
android.widget.LinearLayout _column = new android.widget.LinearLayout(ba.context);
_column.setOrientation(android.widget.LinearLayout.VERTICAL);
// The column matches the width and wraps its height. It therefore grows with the rows, and the
// scroll view scrolls once it is taller than the panel.
_inner.AddView((android.view.View)(_column),0,0,android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
for (int _i = 0; _i < _items.getSize(); _i++) {
LabelWrapper _row = new LabelWrapper();
// Every row shares the "row" event prefix, so one pair of handlers serves all of them.
_row.Initialize(ba, "row");
// The tag holds the row's index, which the shared handlers read to know which item was tapped.
_row.getObject().setTag(_i);
_row.setText(BA.ObjectToCharSequence(_items.Get(_i)));
_row.setTextColor(_textcolor);
_row.setTextSize((float) (_fontsize));
android.graphics.drawable.GradientDrawable _back = new android.graphics.drawable.GradientDrawable();
// Rows are drawn in _highlightcolor with a stroke of _borderwidth pixels in _bordercolor.
// _backcolor shows only where no row covers the panel.
_back.setColor(_highlightcolor);
_back.setStroke(_borderwidth, _bordercolor);
_row.getObject().setBackground(_back);
if (_bitmaps.Get(_i) != null) { 
// The bitmap is placed left of the text at its own intrinsic size.
_row.getObject().setCompoundDrawablesWithIntrinsicBounds(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), (android.graphics.Bitmap)(_bitmaps.Get(_i))), null, null, null);
 };
int _pad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_row.getObject().setPadding(_pad, _pad, _pad, _pad);
_column.addView((android.view.View)(_row.getObject()), new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
}
_pnllist.setColor(_backcolor);
_pnllist.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Bringing the panel to the front keeps the open list drawn above its sibling views.
_pnllist.BringToFront();
return "";
}
public String  _row_click() throws Exception{
// Sender is the tapped label, and its tag turns back into the item index.
int _index = (int) (BA.ObjectToNumber(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))).getTag()));
// The list is hidden before the event is raised, so the handler already finds it closed.
_pnllist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_moduleba.raiseEvent(null, _eventname+"_itemclick", _index, GetItem(_index));
return "";
}
public String  _row_longclick() throws Exception{
int _index = (int) (BA.ObjectToNumber(((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba))).getTag()));
_pnllist.setVisible(anywheresoftware.b4a.keywords.Common.False);
_moduleba.raiseEvent(null, _eventname+"_itemlongclick", _index, (Object)(GetItem(_index)));
return "";
}
/** The colour behind the rows and the colour of the rows. */
public void  SetColors(int _back,int _rows){
// Sets the same fields as setBackColor and setHighlightColor together.
_backcolor = _back;
_highlightcolor = _rows;
}
public void  setTextColor(int _color){
_textcolor = _color;
}
public void  setFontColor(int _color){
_textcolor = _color;
}
/** The colour behind the rows, seen under a short list. */
public void  setBackColor(int _color){
_backcolor = _color;
}
public void  setBorderColor(int _color){
_bordercolor = _color;
}
/** The colour of the rows. */
public void  setHighlightColor(int _color){
_highlightcolor = _color;
}
public void  setBorderWidth(int _width){
_borderwidth = _width;
}
public void  setFontSize(int _size){
_fontsize = _size;
}
public void  setLeft(int _left){
// The position and size setters act on the panel at once, unlike the style setters, which wait for
// Show.
_pnllist.setLeft(_left);
}
public void  setTop(int _top){
_pnllist.setTop(_top);
}
public void  setWidth(int _width){
_pnllist.setWidth(_width);
}
public void  setHeight(int _height){
_pnllist.setHeight(_height);
}
}
