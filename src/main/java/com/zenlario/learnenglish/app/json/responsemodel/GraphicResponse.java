/*
 * getType returns GRAPHIC and getCirucularType returns NONCIRCULARPROGRESSTYPE, the same
 * non-circular kind as AdviceResponse, whose type is ADVICE. The title is fixed at construction
 * and has no setter.
 */
package com.zenlario.learnenglish.app.json.responsemodel;

import com.zenlario.learnenglish.app.util.abstracts.UserProfileGroupListModel;

/**
 * Graph row of the profile list (type 7), holding the graph's title.
 */
public class GraphicResponse extends UserProfileGroupListModel {

    private String graph;

    public GraphicResponse(String graph) {
        this.graph = graph;
    }

    public String getGraph() {
        return graph;
    }

    @Override
    public int getCirucularType() {
        return NONCIRCULARPROGRESSTYPE;
    }

    @Override
    public int getType() {
        return GRAPHIC;
    }
}
