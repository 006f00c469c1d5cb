package config;

/**
 * A shared holder AppManager keeps for the whole app; kind says which role it was made for.
 */
public final class ConfigHolder {
    public final int kind;

    public ConfigHolder(int kind) {
        this.kind = kind;
    }
}
