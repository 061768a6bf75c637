/*
 * Runnable that defers a ProfileInstaller call: when run, mode 0 calls ProfileInstaller.a and any
 * other mode calls ProfileInstaller.b, each with the stored callback, data and facade.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerTask implements Runnable {
   public final int mode;
   public final ProfileInstaller.DiagnosticsCallback callback;
   public final int data;
   public final Object facade;

    /**
     * All four values are stored as given and read only when run executes, on whichever thread
     * runs the task.
     */
    public ProfileInstallerTask(ProfileInstaller.DiagnosticsCallback callback, int data, Object facade, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.data = data;
        this.facade = facade;
    }

   @Override
   public final void run() {
       switch (this.mode) {
           case 0:
               {
                   Object facade = this.facade;
                   ProfileInstaller.a(this.callback, this.data, facade);
                   return;
               }
           default:
               {
                   Object facade = this.facade;
                   ProfileInstaller.b(this.callback, this.data, facade);
                   return;
               }
       }
   }
}
