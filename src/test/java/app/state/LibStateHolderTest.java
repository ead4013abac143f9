package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.dorratia.wuyou.AppTestBase;
import com.dorratia.wuyou.activity.ContactUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibStateHolderTest extends AppTestBase {

    @Test
    public void holdsAScreenAsItsSelectablePage() {
        ContactUsActivity screen = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        StateHolder holder = new StateHolder(screen);
        holder.setSelected(true);

        assertTrue(holder.isSelected());
        // the page's layout is the one the screen shows
        ViewGroup content = screen.findViewById(android.R.id.content);
        assertEquals(content.getChildAt(0).getClass(), screen.getLayoutInflater()
                .inflate(holder.getPage().getLayoutId(), content, false).getClass());
    }
}
