// Stand-in for the ad SDK's remote ad interface.
package d3;

public interface xp {

    // Pauses the ad.
    void c();

    // Destroys the ad.
    void d();

    // Resumes the ad.
    void e();
}
