/*
 * Supplies the About US tab as a WebView that shows a bundled HTML page from the app's assets,
 * with JavaScript enabled.
 */
package com.renterio.belrato;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class  Aboutus  extends Fragment{
	
	@Override
	public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState){
		getActivity().getActionBar().setTitle("About US");
				
		 WebView w = new WebView(getActivity());
		    w.getSettings().setJavaScriptEnabled(true);
		    // Uses a cached copy when one exists and loads the page normally only when no cached
		    // copy is available.
		    w.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		    w.getSettings().setAllowContentAccess(true);
		    w.loadUrl("file:///android_asset/one.html");
		    return w;
		}
		
		
}
