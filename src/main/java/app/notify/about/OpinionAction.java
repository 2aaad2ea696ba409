/*
 * Click action for the feedback screen. Depending on actionId, it clears the attached images,
 * opens a group link, or starts picking another image. It works on the Opinion view model's
 * imageList, opinionRepo and activity.
 */
package app.notify.about;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ads.AdManager;
import com.evdanix.app.notify.ui.BaseViewModel;
import com.evdanix.app.notify.ui.others.Opinion;

public final class OpinionAction implements Function0<Unit> {
    public final Opinion opinion;
    public final int actionId;

    public OpinionAction(Opinion opinion, int actionId) {
        this.actionId = actionId;
        this.opinion = opinion;
    }

    public final Unit invoke() {
        switch (this.actionId) {
            case 0: {
                this.opinion.imageList.clear();
                // The repository's images are set to null right after the local list is cleared,
                // so both become empty together.
                this.opinion.opinionRepo.setImages(null);
                return Unit.INSTANCE;
            }
            case 1: {
                final Intent intent = new Intent();
                intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3DYOUR_QQ_GROUP_KEY"));
                try {
                    // The flag is set before startActivity, so it stays true even when the launch
                    // throws.
                    AdManager.adShowing = true;
                    this.opinion.getActivity().startActivity(intent);
                } catch (Exception e) {
                    // No app can open the group link; nothing to do.
                }
                return Unit.INSTANCE;
            }
            default: {
                final Opinion opinion = this.opinion;
                // Attachments are capped at three: with 2 images the picker starts, and with 3 or
                // more the toast is shown instead.
                if (opinion.imageList.size() >= 3) {
                    BaseViewModel.Companion.showToast(opinion, "最多只能上传三张图片");
                } else {
                    // PickImageCoroutine runs in the view model's scope, which is cancelled when
                    // the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(opinion), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickImageCoroutine(opinion));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
