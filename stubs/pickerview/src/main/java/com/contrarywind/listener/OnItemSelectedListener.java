// Stand-in for the wheel library's OnItemSelectedListener: told the index a wheel settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
