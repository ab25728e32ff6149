package bean;

/**
 * One route of the list: its name and its latency, e.g. "42ms".
 */
public class RouteItem {
    public String title;
    public String content;

    public RouteItem(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
