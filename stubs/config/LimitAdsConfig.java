// Stand-in for the ads SDK v1 ad-density limit (bare package config).
package config;

public class LimitAdsConfig {
    public double limitRadius;
    public double maxGap;
    public boolean enabled;
}
