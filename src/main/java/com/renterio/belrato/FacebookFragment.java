/*
 * Supplies the Share tab as a WebView that loads a remote page with JavaScript enabled; unlike the
 * About US tab, it sets no cache mode.
 */
package com.renterio.belrato;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class FacebookFragment extends Fragment{
	
	@Override
	public View onCreateView(LayoutInflater inflater , ViewGroup container, Bundle savedInstanceState){		
				
		 WebView w = new WebView(getActivity());
		    w.getSettings().setJavaScriptEnabled(true);
		    w.getSettings().setAllowContentAccess(true);
		    w.loadUrl("https://www.facebook.com/examplepage/?ref=hl");
		    return w;
		}
		
		
}
