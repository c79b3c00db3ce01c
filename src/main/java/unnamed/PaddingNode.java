/*
 * Node that writes its size and expanded flag into parent data, reusing an incoming SizeData when
 * given one and otherwise creating it.
 */
package unnamed;

public final class PaddingNode extends NodeBase implements ParentDataSource {
    public float size;
    public boolean expanded;

    @Override
    public final Object updateState(Object obj) {
        SizeData data = (SizeData) (obj instanceof SizeData ? obj : null);
        if (data == null) {
            data = new SizeData();
        }
        data.size = this.size;
        data.expanded = this.expanded;
        return data;
    }
}
