package com.cyrano.Zxxxljkjy.bean.read.other;

/**
 * Article data handed as JSON to the reader page's loadData(); field names are the JSON keys.
 */
public class MagazineDateInfo {
    private String content;
    private String title;
    private String author;
    private String article_id;
    private String introtitle;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public void setIntrotitle(String introtitle) {
        this.introtitle = introtitle;
    }
}
