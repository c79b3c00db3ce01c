package unnamed;

import com.vellavik.harborvpn.MainActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/** MainActivity's generated injector, as the activity component implements it. */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityEntryPoints {
    void injectMainActivity(MainActivity mainActivity);
}
