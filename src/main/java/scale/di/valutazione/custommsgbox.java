/*
 * Builds a modal message box out of plain views and lays it over an activity. _initialize resets
 * the wrappers through class_globals, creates every view and places it inside a white background
 * panel held by a frame panel. The caller then styles the public labels and panels, and
 * _setmessage adds the mask and the frame to the activity. Taps on the button or its label reach
 * _buttonpanel_click, which calls _close to take both views off again.
 */
package scale.di.valutazione;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/**
 * The info box: a panel shown over the activity with an icon, a title, the message (long texts
 * scroll) and a button panel that closes it. The caller styles the labels and panels after
 * _initialize, then _setmessage puts the text in and shows the box.
 */
public class custommsgbox {
/**
 * Created on the first innerInitialize and kept for later calls; every view here is initialized
 * against it, so its events arrive at this object.
 */
private BA ba;
public anywheresoftware.b4a.keywords.Common __c = null;
public ActivityWrapper _activity = null;
/** Dims the activity and takes its touches while the box is open. */
public PanelWrapper _pnlmask = null;
/** Drawn in the first of the two colours of _setcolors, as the box's frame. */
public PanelWrapper _pnlframe = null;
public PanelWrapper backgroundPanel = null;
public ImageViewWrapper _imgicon = null;
public LabelWrapper titleLabel = null;
/** The line under the title, in the second colour of _setcolors. */
public PanelWrapper _pnlline = null;
/** The message area, coloured by _setpanelcolor. */
public PanelWrapper _pnlmessage = null;
public ScrollViewWrapper _scvmessage = null;
public LabelWrapper messageLabel = null;
/** The box's button: a tap on it closes the box. */
public PanelWrapper buttonPanel = null;
public LabelWrapper buttonLabel = null;
public int _boxwidth = 0;
public int _boxheight = 0;

/**
 * Each call raises class_globals, which replaces every wrapper with a new, uninitialized one, so
 * views from an earlier box are no longer reachable through these fields afterwards.
 */
private void innerInitialize(BA _ba) throws Exception{
if (ba == null) {
    ba = new BA(_ba, this, "scale.di.valutazione.custommsgbox");
}
ba.raiseEvent2(null, true, "class_globals", false);
}
public String  _class_globals() throws Exception{
_activity = new ActivityWrapper(ba, "activity");
_pnlmask = new PanelWrapper();
_pnlframe = new PanelWrapper();
backgroundPanel = new PanelWrapper();
_imgicon = new ImageViewWrapper();
titleLabel = new LabelWrapper();
_pnlline = new PanelWrapper();
_pnlmessage = new PanelWrapper();
_scvmessage = new ScrollViewWrapper();
messageLabel = new LabelWrapper();
buttonPanel = new PanelWrapper();
buttonLabel = new LabelWrapper();
_boxwidth = 0;
_boxheight = 0;
return "";
}
/**
 * Builds the box for the given activity, _width wide and _height tall (some callers give the
 * height as a double). With _iconside "H" the
 * icon stands beside the title, otherwise above it. A box still open from an earlier call is
 * closed first. _module, _style and _buttons are taken as the callers give them: one style
 * ("Default") and one button.
 */
public String  _initialize(BA _ba,ActivityWrapper _parent,Object _module,String _style,String _iconside,int _buttons,int _width,double _height,CanvasWrapper.BitmapWrapper _icon) throws Exception{
// The old box is closed here, before innerInitialize swaps the wrappers; afterwards these fields
// no longer point to the old mask and frame.
if (_pnlmask != null && _pnlmask.IsInitialized()) { 
_close();
 };
innerInitialize(_ba);
// Set after innerInitialize because class_globals overwrites _activity with a new wrapper.
_activity = _parent;
_boxwidth = _width;
// The double is truncated, so 400.7 becomes 400.
_boxheight = (int) (_height);
int _pad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
int _iconsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
int _titletop = _pad;
// At density 1, pad is 10 and the icon 32 px, so with "H" the title starts at left 52, top 10. Any
// other side puts it at left 10, top 42, under the icon.
int _titleleft = _pad+_iconsize+_pad;
if (!_iconside.equals("H")) { 
_titletop = _pad+_iconsize;
_titleleft = _pad;
 };
int _titleheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
int _buttonheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
// Worked at density 1 with "H" and a 400 px box: the message top is 10+60+10 = 80, the message
// height is 400-80-50-20 = 250, and the button sits at top 340, ending 10 px above the bottom.
int _messagetop = _titletop+_titleheight+_pad;
_pnlmask.Initialize(ba, "pnlmask");
_pnlmask.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
_pnlframe.Initialize(ba, "");
backgroundPanel.Initialize(ba, "");
backgroundPanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The white panel is inset 2 dip on every side, so a 2 dip border of the frame colour stays
// visible around it.
_pnlframe.AddView((android.view.View)(backgroundPanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_boxheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_imgicon.Initialize(ba, "");
_imgicon.setBitmap((android.graphics.Bitmap)(_icon.getObject()));
backgroundPanel.AddView((android.view.View)(_imgicon.getObject()),_pad,_pad,_iconsize,_iconsize);
titleLabel.Initialize(ba, "");
titleLabel.setGravity(android.view.Gravity.CENTER_VERTICAL);
backgroundPanel.AddView((android.view.View)(titleLabel.getObject()),_titleleft,_titletop,_width-_titleleft-_pad,_titleheight);
_pnlline.Initialize(ba, "");
backgroundPanel.AddView((android.view.View)(_pnlline.getObject()),_pad,_titletop+_titleheight,_width-2*_pad,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
_pnlmessage.Initialize(ba, "");
backgroundPanel.AddView((android.view.View)(_pnlmessage.getObject()),_pad,_messagetop,_width-2*_pad,_boxheight-_messagetop-_buttonheight-2*_pad);
_scvmessage.Initialize(ba, "");
_pnlmessage.AddView((android.view.View)(_scvmessage.getObject()),0,0,_width-2*_pad,_boxheight-_messagetop-_buttonheight-2*_pad);
messageLabel.Initialize(ba, "");
// With WRAP_CONTENT the label's height follows its text rather than the height of the message
// area.
_scvmessage.getPanel().AddView((android.view.View)(messageLabel.getObject()),0,0,_width-2*_pad,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
buttonPanel.Initialize(ba, "buttonPanel");
backgroundPanel.AddView((android.view.View)(buttonPanel.getObject()),_pad,_boxheight-_buttonheight-_pad,_width-2*_pad,_buttonheight);
// The label gets the same event name as the button panel, so a tap on the text raises
// buttonpanel_click too.
buttonLabel.Initialize(ba, "buttonPanel");
buttonLabel.setGravity(android.view.Gravity.CENTER);
buttonPanel.AddView((android.view.View)(buttonLabel.getObject()),0,0,_width-2*_pad,_buttonheight);
return "";
}
/** The box's frame takes the first colour, the line under the title the second. */
public String  _setcolors(int _framecolor,int _linecolor) throws Exception{
_pnlframe.setColor(_framecolor);
_pnlline.setColor(_linecolor);
return "";
}
public String  _setpanelcolor(int _color) throws Exception{
_pnlmessage.setColor(_color);
return "";
}
/** Puts the text in, aligned to the centre ("C") or to the left, and shows the box. */
public String  _setmessage(String _text,String _align) throws Exception{
messageLabel.setText(BA.ObjectToCharSequence(_text));
if (_align.equals("C")) { 
messageLabel.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
 }else {
messageLabel.setGravity(android.view.Gravity.LEFT);
 };
// The mask covers the whole activity and is added before the frame, so the frame sits above it.
_activity.AddView((android.view.View)(_pnlmask.getObject()),(int) (0),(int) (0),_activity.getWidth(),_activity.getHeight());
// The box is centred: for an activity 480 wide and a box 432 wide, left is (480-432)/2 = 24.
_activity.AddView((android.view.View)(_pnlframe.getObject()),(int) ((_activity.getWidth()-_boxwidth)/(double)2),(int) ((_activity.getHeight()-_boxheight)/(double)2),_boxwidth,_boxheight);
return "";
}
public String  _buttonpanel_click() throws Exception{
_close();
return "";
}
/** Touches on the dimmed activity do nothing while the box is open. */
public String  _pnlmask_click() throws Exception{
return "";
}
public String  _close() throws Exception{
// Removes both views from the activity but leaves the wrappers initialized, so the next
// _initialize still finds the mask initialized and calls this again.
_pnlframe.RemoveView();
_pnlmask.RemoveView();
return "";
}
}
