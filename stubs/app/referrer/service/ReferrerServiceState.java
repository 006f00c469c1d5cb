// Stand-in for the Install Referrer library's IGetInstallReferrerService (the Play Store's bound
// service interface).
package app.referrer.service;

public interface ReferrerServiceState {
}
