// Stand-in for Play asset-delivery's remote task: run() does the remote call in a() and fails the task source when it throws.
package o7;

public abstract class e_2 implements Runnable {
    public final z1.f_2 completionSource;

    public e_2(z1.f_2 completionSource) {
        this.completionSource = completionSource;
    }

    public abstract void a();

    @Override
    public final void run() {
        try {
            a();
        } catch (Exception e) {
            if (this.completionSource != null) {
                this.completionSource.q(e);
            }
        }
    }
}
