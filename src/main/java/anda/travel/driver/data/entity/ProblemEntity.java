/*
 * A help question: its title and the link_url of its page.
 */
package anda.travel.driver.data.entity;

public class ProblemEntity {

    public String title;
    public String link_url;

    public String getTitle() {
        return title;
    }
}
