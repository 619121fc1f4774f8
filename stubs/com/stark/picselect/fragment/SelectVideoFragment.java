// Stand-in for the picture selector's "video" page; a plain Fragment of PictureSelectActivity.
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
