/*
 * Retrofit service declaring the /api/v1.0 HTTP endpoints: user data, reference lists, articles
 * and stocks, applications, favorites, reserves, orders, the object, block, section and placement
 * hierarchy with its chess views, and phone-based authentication. Each method only describes a
 * request. The returned Call sends nothing until it is executed or enqueued, and it can run once.
 * Paths begin with a slash, so they resolve from the host root of the base URL.
 */
package kz.dorvotia.ordasatu.retrofit;

import com.google.gson.JsonObject;

import java.util.List;

import kz.dorvotia.ordasatu.models.Article;
import kz.dorvotia.ordasatu.models.Articles;
import kz.dorvotia.ordasatu.models.Department;
import kz.dorvotia.ordasatu.models.Notifications;
import kz.dorvotia.ordasatu.models.OrdersOS;
import kz.dorvotia.ordasatu.models.Page;
import kz.dorvotia.ordasatu.models.Stock;
import kz.dorvotia.ordasatu.models.Stocks;
import kz.dorvotia.ordasatu.models.Success;
import kz.dorvotia.ordasatu.models.TradeInImages;
import kz.dorvotia.ordasatu.models.Users;
import kz.dorvotia.ordasatu.models.about.Contact;
import kz.dorvotia.ordasatu.models.auth.ConfirmPhone;
import kz.dorvotia.ordasatu.models.auth.LoginPswd;
import kz.dorvotia.ordasatu.models.auth.Phone;
import kz.dorvotia.ordasatu.models.auth.RecoveryPassword;
import kz.dorvotia.ordasatu.models.auth.Token;
import kz.dorvotia.ordasatu.models.auth.User;
import kz.dorvotia.ordasatu.models.chess.ChessBlock;
import kz.dorvotia.ordasatu.models.chess.ChessBlocksArray;
import kz.dorvotia.ordasatu.models.objectOS.ApplicationsNew;
import kz.dorvotia.ordasatu.models.objectOS.Block;
import kz.dorvotia.ordasatu.models.objectOS.Blocks;
import kz.dorvotia.ordasatu.models.objectOS.ObjectOS;
import kz.dorvotia.ordasatu.models.objectOS.ObjectsOS;
import kz.dorvotia.ordasatu.models.objectOS.Placement;
import kz.dorvotia.ordasatu.models.objectOS.PlacementTypes;
import kz.dorvotia.ordasatu.models.objectOS.Placements;
import kz.dorvotia.ordasatu.models.objectOS.Section;
import kz.dorvotia.ordasatu.models.objectOS.Sections;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrdaSatuServiceAPI {


    //region User
    @GET("/api/v1.0/user")
    Call<User> getUser();

    /**
     * Decoded into the Users model, not a schedule-specific type.
     */
    @GET("/api/v1.0/getPaymentsSchedule")
    Call<Users> getPaymentsSchedule();

    @PUT("/api/v1.0/user/token")
    Call<Success> updateFcmToken(@Body JsonObject json);

    /**
     * Same path as getUser but PUT, so the method alone separates reading from updating. The
     * caller chooses the JSON keys.
     */
    @PUT("/api/v1.0/user")
    Call<Success> changeUserData(@Body JsonObject json);

    //Contract
    @POST("/api/v1.0/contracts/verify")
    Call<Success> verify(@Body JsonObject param);
    //endregion

    //Objects
    @GET("/api/v1.0/getObjects")
    Call<ObjectsOS> getObjects();

    @GET("/api/v1.0/getPlacementTypes")
    Call<PlacementTypes> getPlacementTypes();

    /**
     * The response is a bare JSON array, decoded straight into a list of Department objects.
     */
    @GET("/api/v1.0/getEmployees")
    Call<List<Department>> getEmployees();

    @GET("/api/v1.0/getContacts")
    Call<List<Contact>> getContacts();
    //endregion

    @GET("/api/v1.0/getPage/about")
    Call<Page> getAbout();

    //Articles
    @GET("/api/v1.0/getArticles")
    Call<Articles> getArticles();

    /**
     * The long id fills the {articleID} segment; for example, 42 gives /api/v1.0/getArticle/42.
     */
    @GET("/api/v1.0/getArticle/{articleID}")
    Call<Article> getArticle(@Path("articleID") long articleID);
    //endregion

    //Notifications
    @GET("/api/v1.0/notificationsList")
    Call<Notifications> getNotifications();

    /**
     * Decoded into Stocks, whose list elements are Article objects.
     */
    @GET("/api/v1.0/getStocks")
    Call<Stocks> getStocks();

    @GET("/api/v1.0/getStock/{stockID}")
    Call<Stock> getStock(@Path("stockID") long stockID);
    //endregion

    @GET("/api/v1.0/page/trade-in")
    Call<TradeInImages> getTradeIn();

    //region Applications
    @GET("/api/v1.0/getApplications")
    Call<ApplicationsNew> getApplications();

    /**
     * Only a success flag comes back, not the created application.
     */
    @POST("/api/v1.0/addApplication")
    Call<Success> addApplication(@Body JsonObject param);
    //endregion

    @POST("/api/v1.0/register")
    Call<Success> register(@Body LoginPswd loginPswd);

    /**
     * The id is sent as the placement_id query parameter, e.g. ?placement_id=7, and the POST has
     * no body.
     */
    @POST("/api/v1.0/addFavorite")
    Call<Success> addFavorite(@Query("placement_id") long placementId);

    /**
     * Unlike addFavorite, the id goes in the path and the method is DELETE, e.g.
     * /api/v1.0/removeFavorite/7.
     */
    @DELETE("/api/v1.0/removeFavorite/{placement_id}")
    Call<Success> removeFavoryte(@Path("placement_id") long placementId);

    /**
     * Favorites and reserves both decode into Placements, the same wrapper used by the placement
     * searches.
     */
    @GET("/api/v1.0/getFavorites")
    Call<Placements> getFavorites();

    @GET("/api/v1.0/getReserves")
    Call<Placements> getReserves();

    /**
     * The options travel as one string query parameter, so the caller serialises them first and
     * Retrofit URL-encodes them.
     */
    @POST("/api/v1.0/addOrder")
    Call<Success> addOrder(@Query("order_options") String order_options);

    @GET("/api/v1.0/getOrders")
    Call<OrdersOS> getOrders();

    /**
     * The JSONObject is sent as the search_options query parameter, converted to a string and
     * URL-encoded, not sent as a body.
     */
    @POST("/api/v1.0/searchPlacements")
    Call<Placements> searchPlacements(@Query("search_options") JSONObject searchOptions);

    //Cheesboard
    @GET("/api/v1.0/getBlocks/{objectID}")
    Call<Blocks> getBlocks(@Path("objectID") long objID);

    /**
     * Each hierarchy lookup puts the parent or item id in the path.
     */
    @GET("/api/v1.0/getObject/{objectID}")
    Call<ObjectOS> getObject(@Path("objectID") long objID);

    @GET("/api/v1.0/getBlock/{blockID}")
    Call<Block> getBlock(@Path("blockID") long blockID);

    /**
     * Takes a block id, not a section id, and lists that block's sections.
     */
    @GET("/api/v1.0/getSections/{blockID}")
    Call<Sections> getSections(@Path("blockID") long blockID);

    @GET("/api/v1.0/getSection/{sectionID}")
    Call<Section> getSection(@Path("sectionID") long sectionID);

    /**
     * Keyed by section id. getPlacementsByObject skips the block and section levels.
     */
    @GET("/api/v1.0/getPlacements/{sectionID}")
    Call<Placements> getPlacements(@Path("sectionID") long sectionID);

    @GET("/api/v1.0/getPlacementsByObject/{objectID}")
    Call<Placements> getPlacementsByObject(@Path("objectID") long objectID);

    /**
     * No parameters are sent, so the selection is made entirely on the server.
     */
    @GET("/api/v1.0/getSpecialPlacements")
    Call<Placements> getSpecialPlacements();

    /**
     * A single placement is decoded into Placement, not the Placements list wrapper.
     */
    @GET("/api/v1.0/getPlacement/{placementID}")
    Call<Placement> getPlacement(@Path("placementID") long placementID);

    /**
     * Any page name fills the path, and the reply is decoded as Stock. getAbout requests the same
     * URL for "about" but decodes it into Page.
     */
    @GET("/api/v1.0/getPage/{pageName}")
    Call<Stock> getPage(@Path("pageName") String pageName);
    //endregion

    //Auth
    @POST("/api/v1.0/login")
    Call<Token> auth(@Body LoginPswd loginPswd);

    /**
     * Login, phone confirmation, SMS resend and password recovery all answer with a Token.
     * Register and resendRecoveryCode return only a success flag.
     */
    @POST("/api/v1.0/confirm-phone")
    Call<Token> confirmPhone(@Body ConfirmPhone confirmPhone);

    @POST("/api/v1.0/resend-confirm-sms")
    Call<Token> resendConfimSMS(@Body Phone phone);

    @POST("/api/v1.0/recovery-password")
    Call<Token> recoveryPassword(@Body RecoveryPassword password);

    /**
     * Sends only the phone and, unlike resendConfimSMS, returns Success, not Token.
     */
    @POST("/api/v1.0/recovery-code-send")
    Call<Success> resendRecoveryCode(@Body Phone phone);
    //endregion

    @GET("/api/v1.0/getChess/{objectID}")
    Call<ChessBlocksArray> getChess(@Path("objectID") long objectID);

    @GET("/api/v1.0/getBlockChess/{blockId}")
    Call<ChessBlock> getChessBlock(@Path("blockId") long blockId);

    /**
     * The sale type id is an int, while the other path ids are long.
     */
    @GET("/api/v1.0/getPlacementsBySaleType/{typeId}")
    Call<Placements> getPlacementsBySaleType(@Path("typeId") int typeId);
}
