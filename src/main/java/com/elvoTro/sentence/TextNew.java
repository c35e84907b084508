package com.elvoTro.sentence;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextNew extends TextView {
    private static final String NAME = "FONTHELVETICANEW";
   
//	A LruCache is kind of like a Map.
//	It is intended to cache values with strong references.
//	LruCache<K, V> is a Generic Type. K is for keys and V is for values.
 private static LruCache<String,Typeface> sTypefaceCache =
 new LruCache<String, Typeface>(12);

 public TextNew(Context context) {
     super(context);
     init();
 }

 public TextNew(Context context, AttributeSet attrs) {
     super(context, attrs);
     init();
 }

 /**
  * Both constructors call this method so that every instance gets the same font.
  */
 public void init() {
     Typeface tf = sTypefaceCache.get(NAME);

     // On a cache miss the font is loaded from assets and stored under NAME for later views.
     if (tf == null) {
     	tf = Typeface.createFromAsset(getContext()
         .getAssets(), "fonts/DroidSerif-Regular.ttf");
         sTypefaceCache.put(NAME, tf);
     }
     setTypeface(tf);
 }
}
