/*
 * Declares the callbacks a lifecycle-aware view receives: the result of a save, and the result of
 * an image upload along with its tag.
 */
package com.cyvebex.wrjtrainingexamination.navigator.licensemanage;

import androidx.lifecycle.LifecycleOwner;

public interface EnterInfoContract {


    interface View extends LifecycleOwner {
        void onSuccess();

        void onFailure(String message);

        void upLoadSuccess(Object object,String tag);
        
        void upLoadFailure(String message);
    }
    

}
