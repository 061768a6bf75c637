/*
 * Runnable that runs one of two static calls on a web template view at a later time, passing the
 * view, template and string captured at construction; type 0 selects the first call, and any other
 * value selects the second.
 */
package unnamed;

public final class WebTemplateTask implements Runnable {
    public final String url;
    public final com.anythink.basead.webtemplet.a.c view;
    public final com.anythink.basead.webtemplet.e template;
    public final int type;

    public WebTemplateTask(com.anythink.basead.webtemplet.a.c cVar, com.anythink.basead.webtemplet.e eVar, String str, int i) {
        this.type = i;
        this.view = cVar;
        this.template = eVar;
        this.url = str;
    }

    @Override
    public void run() {
        switch(type) {
            case 0:
                com.anythink.basead.webtemplet.a.c.b(this.view, this.template, this.url);
                break;
            default:
                com.anythink.basead.webtemplet.a.c.a(this.view, this.template, this.url);
        }
    }
}
