package bean;

/**
 * The result the network test layout binds: ping, download and upload texts.
 */
public class SpeedResult {
    public String ping;
    public String dl;
    public String ul;
}
