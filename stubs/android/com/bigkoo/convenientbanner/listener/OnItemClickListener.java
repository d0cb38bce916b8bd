// Stand-in for ConvenientBanner's OnItemClickListener: the data index of the clicked page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
