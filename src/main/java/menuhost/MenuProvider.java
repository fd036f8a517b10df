package menuhost;

/** Something that adds items to a host's menu. */
public interface MenuProvider {
}
